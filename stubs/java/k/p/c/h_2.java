// Stand-in for kotlin-stdlib's Intrinsics.throwParameterIsNullException (private there).
package k.p.c;

public final class h_2 {
    private h_2() {
    }

    public static void a(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }
}
