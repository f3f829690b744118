package com.cyradex.aiassistant.util;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module that binds the RefreshTokenWorker worker to Hilt.
 */
@dagger.Module
public interface RefreshTokenWorker_HiltModule {
    /**
     * Binds the RefreshTokenWorker worker in the Hilt graph.
     * This enables Hilt to provide the worker with its dependencies.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyradex.aiassistant.util.RefreshTokenWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(RefreshTokenWorker_AssistedFactory factory);
}
