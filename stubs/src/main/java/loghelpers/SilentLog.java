// Stand-in for a logging facade's no-operation log.
package loghelpers;

public enum SilentLog implements logging.Log {
    INSTANCE
}
