package widget;

import panel.PanelBase;

/**
 * Adds no members; all behaviour comes from PanelBase.
 */
public final class SecondaryPanel extends PanelBase {
}
