/*
 * Empty interface in the presenter package; it declares no members.
 */
package app.presenter;

public interface VipExplainBase {
}
