package app.ui.scale;

/**
 * Something that gives views the press-and-release scale animation: one view or a group.
 */
public interface ScaleTouchTarget {
}
