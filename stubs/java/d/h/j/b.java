// Stand-in for androidx core's Pair: a(first, second) makes one; a_4 is the first, b the second.
package d.h.j;

public class b<F, S> {
    public final F a_4;
    public final S b;

    public b(F first, S second) {
        a_4 = first;
        b = second;
    }

    public static <A, B> b<A, B> a(A first, B second) {
        return new b<>(first, second);
    }
}
