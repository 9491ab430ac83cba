/*
 * Resume state for SettingsStore.update. Each resume records the result, sets the sign bit of
 * label and calls update again with null for the first two arguments and itself last.
 */
package app.session;

import app.suspend.ContinuationBase;

public final class SettingsContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SettingsStore store;

    public SettingsContinuation(SettingsStore store, ContinuationBase completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentLabel = this.label;
        this.result = result;
        this.label = currentLabel | Integer.MIN_VALUE;
        return this.store.update(null, null, this);
    }
}
