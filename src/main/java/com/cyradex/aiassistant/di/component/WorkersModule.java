package com.cyradex.aiassistant.di.component;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.ralnorex.notifications.worker.ConfigUploadWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/** Workers without a committed *_HiltModule: each under its class name, as HiltWorkerFactory looks it up. */
@Module
public interface WorkersModule {
  @Binds
  @IntoMap
  @StringKey("com.ralnorex.notifications.worker.ConfigUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> configUploadWorker(ConfigUploadWorker.Factory factory);
}
