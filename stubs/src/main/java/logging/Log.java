// Stand-in for a logging facade's log type.
package logging;

public interface Log {
}
