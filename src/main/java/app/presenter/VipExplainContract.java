package app.presenter;

/**
 * Marker interface with no members; VipExplainPresenter implements it.
 */
public interface VipExplainContract extends VipExplainBase {
}
