/*
 * Dagger singleton component built from NetworkModule, exposing its one ApiService.
 */
package app.di.component;

import javax.inject.Singleton;

import app.api.ApiService;
import app.di.module.NetworkModule;
import dagger.Component;

@Singleton
@Component(modules = NetworkModule.class)
public interface AppComponent {
    ApiService apiService();
}
