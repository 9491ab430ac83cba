/*
 * Base for components that are initialized once. The constructor counts the component on
 * MeasurementImpl. initialize marks it ready and increments initCounter unless shouldDefer returns
 * true, in which case it stays uninitialized and may be initialized later. checkInitialized
 * rejects use before that.
 */
package app.telemetry;

public abstract class InitializableComponent extends AppComponent
{
    public boolean initialized;
    
    public InitializableComponent(final MeasurementImpl impl) {
        super(impl);
        ((MeasurementImpl)this.target).componentCount++;
    }
    
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
    
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!this.shouldDefer()) {
            ((MeasurementImpl)this.target).initCounter.incrementAndGet();
            this.initialized = true;
        }
    }
    
    public abstract boolean shouldDefer();
}
