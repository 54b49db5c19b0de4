// Stand-in for butterknife-runtime's Unbinder: the app's generated view bindings implement it to
// release their views and listeners.
package butterknife;

public interface Unbinder {
    void unbind();
}
