/*
 * Two int constants whose literals javac inlines into every reading class.
 */
package app.res.attrs;

public final class DimenIds {

    public static final int firstDimen = 2131165419;

    public static final int secondDimen = 2131165423;
}
