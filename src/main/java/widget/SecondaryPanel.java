package widget;

import P.FlagConstants;

/**
 * Adds no members; all behaviour comes from FlagConstants.
 */
public final class SecondaryPanel extends FlagConstants {
}
