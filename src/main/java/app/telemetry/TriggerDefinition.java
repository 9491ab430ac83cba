package app.telemetry;

/** A trigger sent over the binder. */
public final class TriggerDefinition {
}
