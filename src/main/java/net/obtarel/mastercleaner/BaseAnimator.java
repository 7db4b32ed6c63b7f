package net.obtarel.mastercleaner;

/**
 * Shared supertype of the enter and exit view animators.
 */
public class BaseAnimator {
}
