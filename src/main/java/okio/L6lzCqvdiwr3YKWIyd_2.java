package okio;

/**
 * Abstract and without members, so it is never instantiated directly.
 */
public abstract class L6lzCqvdiwr3YKWIyd_2 {
}
