package ObvoLor;

import javax.swing.JComponent;

/**
 * Abstract Class <code>BaseComponentFilter</code> is the base of every component filter. It keeps the
 * component the filter is attached to, or null for a filter that is only chained into another one.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 */
public abstract class BaseComponentFilter {

    /**
     * The component this filter is attached to, or null.
     */
    protected JComponent component;

    public BaseComponentFilter(JComponent component) {
        this.component = component;
    }

}
