package system;

import clr.compiler.ITypeable;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

/**
 * Base of the resource managers (CultureInfoResources, RegionInfoResources, ...): each one reads
 * the key/value table named by its base name (e.g. "resources.CultureInfo", which is the file
 * resources/CultureInfo.properties on the classpath) and looks values up by key.
 */
public abstract class AbstractResourceManager extends system.Object implements Serializable
{
    private String _baseName;
    private transient ResourceBundle _resources;

    protected AbstractResourceManager(String baseName)
    {
        _baseName = baseName;
        _resources = loadResources();
    }

    /**
     * Does not load any table.
     */
    protected AbstractResourceManager(ITypeable unrefferedClass)
    {
        super(unrefferedClass);
    }

    private ResourceBundle loadResources()
    {
        return ResourceBundle.getBundle(_baseName, Locale.ROOT, AbstractResourceManager.class.getClassLoader());
    }

    private ResourceBundle getResources()
    {
        // the table is not serialized; a deserialized manager reloads it by its base name
        if (_resources == null)
        {
            _resources = loadResources();
        }
        return _resources;
    }

    /**
     * All the keys of the table.
     */
    public Enumeration getKeys()
    {
        return getResources().getKeys();
    }

    /**
     * The value stored under key, or null when the table has no such key.
     */
    public String GetResourceString(String key)
    {
        ResourceBundle resources = getResources();
        if (key == null || !resources.containsKey(key))
        {
            return null;
        }
        try
        {
            return resources.getString(key);
        }
        catch (MissingResourceException e)
        {
            return null;
        }
    }

    /**
     * The value stored under key as an int; ArgumentException when the key is missing or its
     * value is not an integer.
     */
    public int getResourceInt(String key)
    {
        String value = GetResourceString(key);
        if (value == null)
        {
            throw new ArgumentException("Resource not found: " + key, "key");
        }
        try
        {
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            throw new ArgumentException("Resource is not an integer: " + key, "key");
        }
    }

    /**
     * The value stored under key split on delim (empty parts kept), or null when the table has no
     * such key.
     */
    public String[] GetResourceStringArray(String key, String delim)
    {
        String value = GetResourceString(key);
        if (value == null)
        {
            return null;
        }
        return value.split(Pattern.quote(delim), -1);
    }
}
