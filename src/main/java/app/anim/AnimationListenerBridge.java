package app.anim;

/** Callback a progress drawable calls when its animation starts or ends. */
public abstract class AnimationListenerBridge {
}
