// Stand-in for Crashlytics' app settings, handed on when reports are sent.
package settings;

public class AppSettings {
}
