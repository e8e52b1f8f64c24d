package com.talrolor.clean.fragments.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<TViewBinding extends ViewBinding> extends Fragment {

    protected TViewBinding binding;

    protected abstract TViewBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void bindViews(TViewBinding binding);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);

        if (binding == null) {
            throw new IllegalStateException("Unable to create ViewBinding instance");
        }

        bindViews(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
