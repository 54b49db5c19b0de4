// Stand-in for kotlin-stdlib's DefaultConstructorMarker (package-private there).
package k.p.c;

public final class f_2 {
    private f_2() {
    }
}
