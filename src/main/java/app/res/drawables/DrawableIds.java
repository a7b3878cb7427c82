/*
 * Four int constants in two adjacent pairs, inlined by javac into each reading class.
 */
package app.res.drawables;

public final class DrawableIds {

    public static final int firstDrawable = 2131231187;

    public static final int secondDrawable = 2131231188;

    public static final int thirdDrawable = 2131231301;

    public static final int fourthDrawable = 2131231302;
}
