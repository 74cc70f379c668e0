/*
 * Exposes one shared resource manager, built by the private constructor over the base name
 * "resources.NumberFormatLeadingZero"; the public constructor only wraps an existing typed
 * instance.
 */
package system.Globalization;

import clr.compiler.ITypeable;

import system.AbstractResourceManager;

public class NumberFormatLeadingZeroResources extends AbstractResourceManager {

    public final static NumberFormatLeadingZeroResources RESOURCE = new NumberFormatLeadingZeroResources();

    public NumberFormatLeadingZeroResources(ITypeable existingInstance) {
        super(existingInstance);
    }

    private NumberFormatLeadingZeroResources() {
        super("resources.NumberFormatLeadingZero");
    }
}
