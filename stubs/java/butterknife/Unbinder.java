// Stand-in for butterknife-runtime's Unbinder: the app's generated view bindings implement it
// without an unbind().
package butterknife;

public interface Unbinder {
}
