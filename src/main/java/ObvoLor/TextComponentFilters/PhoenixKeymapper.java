/*
 * Keymap that keeps key stroke bindings in a HashMap and answers lookups locally first, then
 * through an optional resolve parent. The default action resolves the same way.
 */
package ObvoLor.TextComponentFilters;

import java.util.HashMap;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.Keymap;

/**
 * The PhoenixKeymapper class is meant for creating a map that will allow for activating and handling
 * custom actions depending on which key is pressed. Listing the bound key strokes and actions is
 * not supported.
 * @see javax.swing.text.Keymap
 */

public class PhoenixKeymapper implements Keymap{

    Keymap parent;
    Action action = null;
    HashMap<KeyStroke,Action> actionMap = new HashMap<KeyStroke,Action>();

    public PhoenixKeymapper() {
        this(null);
    }

    public PhoenixKeymapper(Keymap parent) {
        this.parent = parent;
    }

    @Override
    public String getName() {
        // Returns the runtime class's simple name, so instances of one class share a name.
        return this.getClass().getSimpleName();
    }

    @Override
    public Action getDefaultAction() {
        // A local default action wins; otherwise the parent's, or null without a parent.
        return (action == null) ? (parent == null) ? null : parent.getDefaultAction() : action;
    }

    @Override
    public void setDefaultAction(Action a) {
        action = a;
    }

    @Override
    public Action getAction(KeyStroke key) {
        // A key with no local binding, or one bound to null, defers to the parent.
        return (actionMap.get(key) == null) ? (parent == null) ? null : parent.getAction(key) : actionMap.get(key);
    }

    @Override
    public KeyStroke[] getBoundKeyStrokes() { return null; }

    @Override
    public Action[] getBoundActions() { return null; }

    @Override
    public KeyStroke[] getKeyStrokesForAction(Action a) { return null; }

    @Override
    public void addActionForKeyStroke(KeyStroke key, Action a) {
        actionMap.put(key, a);
    }

    @Override
    public void removeKeyStrokeBinding(KeyStroke keys) {
        actionMap.remove(keys);
    }

    @Override
    public void removeBindings() {
        actionMap.clear();
    }

    @Override
    public Keymap getResolveParent() {
        return parent;
    }

    @Override
    public void setResolveParent(Keymap parent) {
        // Setting null ends the fallback, so unbound keys then return null.
        this.parent = parent;
    }

    @Override
    public boolean isLocallyDefined(KeyStroke key) {
        // Only local bindings count; the parent is not consulted.
        return actionMap.get(key) != null;
    }


}
