/*
 * Holds one dimension resource id as a named int, for code that needs the gallery's grid spacing.
 */
package resources;

/**
 * Dimension ids of the photo gallery. The value is a compile-time constant, copied into callers
 * when they compile, and equals the id pinned in res/values/public.xml.
 */
public abstract class Dimens {
    public static final int gridSpacing = 0x7f070750;
}
