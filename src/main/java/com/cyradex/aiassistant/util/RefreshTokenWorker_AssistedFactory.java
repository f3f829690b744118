package com.cyradex.aiassistant.util;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * A factory for creating RefreshTokenWorker instances.
 * Annotating with @AssistedFactory integrates with Hilt's dependency injection.
 */
@AssistedFactory
public interface RefreshTokenWorker_AssistedFactory
    extends WorkerAssistedFactory<RefreshTokenWorker> {
}
