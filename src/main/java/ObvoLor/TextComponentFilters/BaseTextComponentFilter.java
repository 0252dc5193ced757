package ObvoLor.TextComponentFilters;

import ObvoLor.BaseComponentFilter;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Abstract Class <code>BaseTextComponentFilter</code> that wraps a <code>Document</code>
 * around a JTextComponent and dynamically update the document so that it can enforce the rules
 * that exist within the filters. Each TextComponent filter can chain other filters either as AND filters
 * or as OR filters; a character is only accepted when both the AND check and the OR check pass.
 * @see ObvoLor.BaseComponentFilter
 */
public abstract class BaseTextComponentFilter extends BaseComponentFilter implements javax.swing.Action{

    /**
     * keymap that allows for the control of special actions when a key is typed into the JTextComponent.
     * This functionality is currently unsupported.
     * @see ObvoLor.TextComponentFilters.PhoenixKeymapper
     */
    protected PhoenixKeymapper keymap;

    /**
     * Vector of BaseTextComponentFilter that are hooked into this filter. This map stores the filters that
     * encompass the rules that must all be passed in order to enter the character into the JTextComponent
     */
    protected Vector<BaseTextComponentFilter> andMap;

    /**
     * Vector of BaseTextComponentFilter that are hooked into this filter. This map stores the filters that encompass
     * the rules that only needs to have at least one of them to pass in order to allow the character to be
     * entered into the JTextComponent.
     */
    protected Vector<BaseTextComponentFilter> orMap;
    protected boolean enabled;

    private boolean override = false;
    /**
     * Special actions keyed by the KEY_TYPED stroke of a character, as built by
     * KeyStroke.getKeyStroke(char). Only those registered with that form are ever found.
     */
    private HashMap<KeyStroke,Action> actionMap = new HashMap<KeyStroke,Action>();

    public BaseTextComponentFilter(JTextComponent text) {
        super(text);
        andMap = new Vector<BaseTextComponentFilter>();
        orMap = new Vector<BaseTextComponentFilter>();
        enabled = true;
        // A null component gives a filter meant only for chaining into another filter's AND/OR
        // lists. No document is installed.
        if(text != null) {
            Document newDoc = new Doc(this);
            String t = text.getText();
            // The current text is carried into the new document unchecked, as this filter's fields
            // are not set yet. Each filter's constructor then calls filterCurrentText().
            text.setDocument(newDoc);
            override = true;
            text.setText(t);
            override = false;
        }
    }

    /**
     * Only insertion is filtered; removals go straight to PlainDocument, so deleting text is
     * always allowed.
     */
    private class Doc extends PlainDocument {

        private BaseTextComponentFilter filter;

        public Doc(BaseTextComponentFilter filter){
            this.filter = filter;
        }

        @Override
        public void insertString(int offset, String string, AttributeSet attributes)
        throws BadLocationException {
            // Override bypasses every filter and skips the special actions too.
            if(override) {
                super.insertString(offset, string, attributes);
                return;
            }
            String valid = "";
            ArrayList<ActionEventObj> list = new ArrayList<ActionEventObj>();
            int accepted = 0;
            for(int i = 0; i < string.length(); i++) {
                String ch = "" + string.charAt(i);
                // Each character is checked on its own. Rejected ones do not advance pos:
                // inserting "a1b" at offset 3 under the alpha filter checks 'a' at 3, '1' at 4
                // (rejected) and 'b' at 4, then inserts "ab".
                if(recursiveCheckAnd(filter,valid,ch,offset+accepted) && recursiveCheckOr(filter,valid,ch,offset+accepted)) {
                    valid = valid + ch;
                    accepted++;
                }
                // Actions are collected whether or not the character was accepted.
                Action action = actionMap.get(KeyStroke.getKeyStroke(string.charAt(i)));
                if(action != null) {
                    ActionEvent event = new ActionEvent(filter.component,0,""+string.charAt(i));
                    list.add(new ActionEventObj(action,event));
            }
        }

        if(valid.length() > 0) {
            super.insertString(offset, valid, attributes);
        }

        // Actions run only after the accepted text is in the document, so they see the updated
        // content.
        for(ActionEventObj obj:list) {
            obj.getAction().actionPerformed(obj.getEvent());
        }

    }
}

/**
 * Pairs an action with its event so it can be fired after the insert.
 */
private class ActionEventObj {
    Action action;
    ActionEvent event;

    public ActionEventObj(Action action, ActionEvent event) {
        this.action = action;
        this.event = event;
    }

    public Action getAction() {
        return action;
    }

    public ActionEvent getEvent() {
        return event;
    }
}

public void registerSpecialAction(KeyStroke key,Action action) {
    actionMap.put(key, action);
}

public void addANDMap(BaseTextComponentFilter map) {
    andMap.add(map);
}

public void addORMap(BaseTextComponentFilter map) {
    orMap.add(map);
}

/**
 * While true, every insert is accepted unchecked. Callers must reset it to false.
 */
public void setOverRide(boolean val) {
    override = val;
}

abstract boolean isValidKey(String key, String currentString, int pos);

/**
 * Re-sets the component's text through the finished filter, so it passes the filters again and any
 * rejected characters are lost.
 */
void filterCurrentText() {
    if(component != null) {
        ((JTextComponent)component).setText(getText());
    }
}

/**
 * These Action members only satisfy the interface: values are never stored and no listeners are
 * kept.
 */
@Override
public Object getValue(String key) {
    return null;
}

@Override
public void putValue(String key, Object value) {}

@Override
public void setEnabled(boolean enable) {
    enabled = enable;
}

@Override
public boolean isEnabled() {
    return enabled;
}

@Override
public void addPropertyChangeListener(PropertyChangeListener listener) {}

@Override
public void removePropertyChangeListener(PropertyChangeListener listener) {}

    /**
     * Uses the component of the filter that owns the document, so chained filters built without a
     * component still see the real text.
     */
    private String getText() {
        if(component != null) {
            return ((JTextComponent)component).getText();
        }
        return "";
    }

    /**
     * The whole component text with the characters accepted so far in this insert placed at its
     * offset, so the key goes in at pos.
     */
    private String currentString(String current, int pos) {
        String text = getText();
        int offset = pos - current.length();
        return text.substring(0,offset) + current + text.substring(offset);
    }

    /**
     * Every nested AND filter, at any depth, must pass before this filter's own check. The first
     * failure stops the walk.
     */
    private boolean recursiveCheckAnd(BaseTextComponentFilter filter, String current, String key, int pos) {
        for(BaseTextComponentFilter f:filter.andMap) {
            if(!recursiveCheckAnd(f, current, key, pos)) {
                return false;
            }
        }
        return filter.isValidKey(key,currentString(current, pos), pos);
    }

    /**
     * Returns true as soon as any nested OR filter chain passes. Otherwise the result rests on
     * this filter's own check, so a filter with no OR list simply applies its own rule.
     */
    private boolean recursiveCheckOr(BaseTextComponentFilter filter, String current, String key, int pos) {
        for(BaseTextComponentFilter f:filter.orMap) {
            if(recursiveCheckOr(f, current, key, pos)) {
                return true;
            }
        }

        return filter.isValidKey(key,currentString(current, pos), pos);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        System.out.println("1");
    }

}
