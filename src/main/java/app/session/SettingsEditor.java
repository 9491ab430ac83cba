/*
 * Suspend block that writes one setting and commits it. invoke builds a copy bound to the given
 * preferences and runs it at once. A non-null value is stored under the key, and a null value
 * removes the key after checking that the preferences are not frozen. In both cases
 * SettingsStore.commit then receives the edited preferences.
 */
package app.session;

import app.coroutines.Resumable;
import app.preferences.EditablePreferences;
import app.preferences.PreferenceKey;
import app.suspend.SuspendBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsEditor extends SuspendBlock implements Function2 {
   /**
    * Set only on copies made by create, where it holds the preferences being edited.
    */
   public Object preferences;
   public final PreferenceKey key;
   public final SettingsStore store;
   public final Object value;

   public SettingsEditor(Object value, PreferenceKey key, SettingsStore store, Resumable completion) {
      super(2, completion);
      this.value = value;
      this.key = key;
      this.store = store;
   }

   @Override
   public final Resumable create(Object prefs, Resumable completion) {
      // Copies share value, key and store; only the preferences differ from call to call.
      SettingsEditor editor = new SettingsEditor(this.value, this.key, this.store, completion);
      editor.preferences = prefs;
      return editor;
   }

   @Override
   public final Object invoke(Object prefs, Object completion) {
      // The preferences must be EditablePreferences or the cast throws. The copy's body runs
      // before invoke returns Unit.
      SettingsEditor editor = (SettingsEditor)this.create((EditablePreferences)prefs, (Resumable)completion);
      Unit unit = Unit.INSTANCE;
      editor.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwIfFailure(result);
      EditablePreferences prefs = (EditablePreferences)this.preferences;
      // Null means removal, so this path can never write a null value under the key.
      if (this.value != null) {
         prefs.put(this.key, this.value);
      } else {
         // preferences handed back to the store may no longer be changed
         if (prefs.frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
         }
         prefs.values.remove(this.key);
      }

      // Reached after either a put or a removal, so every edit is handed to the store.
      SettingsStore.commit(this.store, prefs);
      return Unit.INSTANCE;
   }
}
