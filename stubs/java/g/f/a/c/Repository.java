// Stand-in for the Repository marker interface that the app's cache classes implement.
package g.f.a.c;

public interface Repository<T> {
}
