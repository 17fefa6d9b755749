/*
 * Splash screen that shows its layout and then starts the startup chain. It observes the result of
 * loading preferences with a SplashResultObserver, and that observer chooses the next screen. The
 * view model is resolved lazily through Koin and scoped to this activity.
 */
package com.galsato.contono.app.ui.splash;

import android.os.Bundle;
import android.view.View;

import app.ui.base.CastActivity;
import app.splash.SplashViewModel;

import com.galsato.contono.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.HashMap;

public final class SplashActivity extends CastActivity {
    /**
     * No locking is done because of NONE mode; the view model is first read in onCreate.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SplashViewModelProvider(this, null, null));
    public HashMap findViewCache;

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        // A null lookup result is stored, but because get returns null for it, the lookup is
        // repeated on the next call.
        if (view == null) {
            view = findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Using this as the lifecycle owner ties the observer's lifetime to this activity.
        getViewModel().loadPreferences().observe(this, new SplashResultObserver(this));
    }
}
