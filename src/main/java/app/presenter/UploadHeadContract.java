/*
 * Marker contract that UploadHeadPresenter implements; it declares no methods.
 */
package app.presenter;

public interface UploadHeadContract {
}
