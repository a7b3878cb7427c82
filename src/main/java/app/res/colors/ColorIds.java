/*
 * Four int constants, each a literal that javac inlines into every class reading it.
 */
package app.res.colors;

public final class ColorIds {

    public static final int firstColor = 2131165312;

    public static final int secondColor = 2131165334;

    public static final int thirdColor = 2131165336;

    public static final int fourthColor = 2131165446;
}
