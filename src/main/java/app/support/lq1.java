package app.support;

/**
 * One registration in a HeaderList: the class a, matched with isAssignableFrom, and its encoder
 * a_4.
 */
public final class lq1 {
    public final Class a;
    public final kq1 a_4;

    public lq1(Class a, kq1 a_4) {
        this.a = a;
        this.a_4 = a_4;
    }
}
