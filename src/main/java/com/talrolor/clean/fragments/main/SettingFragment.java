package com.talrolor.clean.fragments.main;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.feature.AdUnits;

import databinding.SettingBinding;

import com.talrolor.clean.R;
import com.talrolor.clean.internalfeatures.devicesysteminfo.DeviceSystemInfoActivity;
import com.safedk.android.utils.Logger;

import unnamed.ContactUsHelper;
import unnamed.RateAppHelper;

public class SettingFragment extends BaseFragment<SettingBinding> {

    private ContactUsHelper dialog;

    private void bindClickListeners() {
        binding.rateItem.setOnClickListener(this::onClearClick);
        binding.contactItem.setOnClickListener(this::onDialogClick);
        binding.privacyItem.setOnClickListener(this::onPrivacyClick);
        binding.systemInfoItem.setOnClickListener(this::onSystemInfoClick);
    }

    private void onClearClick(View view) {
        RateAppHelper.show(getContext(), false);
    }

    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        fragment.startActivity(intent);
    }

    private void onDialogClick(View view) {
        dialog.show();
    }

    private void onPrivacyClick(View view) {
        openPrivacyPolicy();
    }

    private void onSystemInfoClick(View view) {
        openSystemInfo();
    }

    private void openSystemInfo() {
        Intent intent = new Intent(getActivity(), DeviceSystemInfoActivity.class);
        AdUnits.INSTANCE.logClick("Settings");
        startActivitySafely(this, intent);
    }

    @Override protected SettingBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return SettingBinding.inflate(inflater, container, false);
    }

    @Override protected void bindViews(@NonNull SettingBinding settingsBinding) {
        this.dialog = new ContactUsHelper(getContext(), getContext().getString(R.string.rating_url));

        bindClickListeners();
    }

    public void openPrivacyPolicy() {
        Log.d("CyRemover-Setting", "Click privacy policy");

        String url = getString(R.string.privacy_policy_url);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));

        startActivitySafely(this, i);
    }
}
