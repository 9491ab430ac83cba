// Stand-in for a logging facade's factory: a log for each name.
package logging;

public interface LogFactory {
    Log getLog(String name);
}
