// An optional engine part the chat screens create and leave unused: the engine gets none.
package app.config;

public final class DefaultComponent {
}
