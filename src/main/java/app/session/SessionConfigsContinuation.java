/*
 * Resume state for ConfigFetcher.load. Each resume records the result, sets the sign bit of label
 * and re-enters load with itself.
 */
package app.session;

import app.suspend.ContinuationBase;

public final class SessionConfigsContinuation extends ContinuationBase {
    public Object result;
    public int label;
    /**
     * Fetcher re-entered on every resume, fixed at construction. The owner field next to it is
     * separate and writable.
     */
    public final ConfigFetcher configFetcher;
    public ConfigFetcher owner;

    public SessionConfigsContinuation(ConfigFetcher configFetcher, ContinuationBase completion) {
        super(completion);
        this.configFetcher = configFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentLabel = this.label;
        this.result = result;
        this.label = currentLabel | Integer.MIN_VALUE;
        return this.configFetcher.load(this);
    }
}
