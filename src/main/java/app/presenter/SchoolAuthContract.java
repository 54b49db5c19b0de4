package app.presenter;

/**
 * Marker interface with no members; SchoolAuthPresenter implements it.
 */
public interface SchoolAuthContract {
}
