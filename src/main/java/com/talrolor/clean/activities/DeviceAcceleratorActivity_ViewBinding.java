/*
 * Binds each annotated field of a DeviceAcceleratorActivity to its view in the given root and
 * routes clicks on accelerate_action to onAccelerateClicked. ButterKnife's required lookups throw
 * with the quoted field description if a view is missing or has the wrong type. unbind releases
 * the click listener and returns early on a repeat call.
 */
package com.talrolor.clean.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrolor.clean.R;
import com.hookedonplay.decoviewlib.DecoView;

public class DeviceAcceleratorActivity_ViewBinding implements Unbinder
{
    private DeviceAcceleratorActivity target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View accelerateView;

    @UiThread
    public DeviceAcceleratorActivity_ViewBinding(DeviceAcceleratorActivity target, View source)
    {
        this.target = target;
        target.progressStatus = Utils.findRequiredViewAsType(source, R.id.progressStatus, "field 'progressStatus'", ConstraintLayout.class);
        target.accelerateMain = Utils.findRequiredViewAsType(source, R.id.accelerate_main, "field 'accelerateMain'", ConstraintLayout.class);
        // Looked up once and used for both the field and the click handler; the description names
        // both uses, so a failed lookup reports each.
        View view1 = Utils.findRequiredView(source, R.id.accelerate_action, "field 'accelerateButton' and method 'onAccelerateClicked'");
        target.accelerateButton = Utils.castView(view1, R.id.accelerate_action, "field 'accelerateButton'", ConstraintLayout.class);
        accelerateView = view1;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // debounced, so a quick double tap calls onAccelerateClicked only once.
        accelerateView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view1)
            {
                target.onAccelerateClicked();
            }
        });
        target.actionBackground = Utils.findRequiredViewAsType(source, R.id.action_bg, "field 'actionBackground'", ImageView.class);
        target.accelerateActionCore = Utils.findRequiredViewAsType(source, R.id.accelerate_action_core, "field 'accelerateActionCore'", ImageView.class);
        target.arcView = Utils.findRequiredViewAsType(source, R.id.arcview, "field 'arcView'", DecoView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        target.memProcessorDetails = Utils.findRequiredViewAsType(source, R.id.memProcessorDetails, "field 'memProcessorDetails'", LinearLayout.class);
        target.ramDetails = Utils.findRequiredViewAsType(source, R.id.ramDetails, "field 'ramDetails'", ConstraintLayout.class);
        target.processes = Utils.findRequiredViewAsType(source, R.id.processes, "field 'processes'", TextView.class);
        target.appused = Utils.findRequiredViewAsType(source, R.id.appused, "field 'appused'", TextView.class);
        target.appsfreed = Utils.findRequiredViewAsType(source, R.id.appsfreed, "field 'appsfreed'", TextView.class);
        target.ramperct = Utils.findRequiredViewAsType(source, R.id.ramperct, "field 'ramperct'", TextView.class);
        target.usedram = Utils.findRequiredViewAsType(source, R.id.usedram, "field 'usedram'", TextView.class);
        target.totalram = Utils.findRequiredViewAsType(source, R.id.totalram, "field 'totalram'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", LinearLayout.class);
        target.btnPro = Utils.findRequiredViewAsType(source, R.id.btn_pro, "field 'btnPro'", ImageView.class);
    }

    /**
     * Nulling target first makes a second call return early; only the click listener and the view
     * reference are released here, not the activity's fields.
     */
    @Override
    public void unbind()
    {
        if (target == null)
        {
            return;
        }
        target = null;
        accelerateView.setOnClickListener(null);
        accelerateView = null;
    }
}
