/*
 * Only the ITypeable constructor yields an instance, and that instance holds no state; every
 * overload taking a ConstructorInfo throws NotImplementedException as soon as super() returns.
 */
package system.Reflection.Emit;

import clr.compiler.ITypeable;

import system.IStub;
import system.NotImplementedException;
import system.Reflection.ConstructorInfo;
import system.Reflection.FieldInfo;
import system.Reflection.PropertyInfo;

public class CustomAttributeBuilder implements IStub
{

    /**
     * The ITypeable argument is never read or stored, so any value, null included, gives the same
     * empty object.
     */
    public CustomAttributeBuilder(ITypeable typeable)
    {
        super();
    }

    /**
     * Fails for every argument set, null included, so callers get no instance from this overload.
     */
    public CustomAttributeBuilder(ConstructorInfo info, Object[] obj)
    {
        super();
        throw new NotImplementedException("This constructor in class CustomAttributeBuilder is not supported");
    }

    public CustomAttributeBuilder(ConstructorInfo info, Object[] obj, PropertyInfo[] info1, Object[] obj1)
    {
        super();
        throw new NotImplementedException("This constructor in class CustomAttributeBuilder is not supported");
    }

    public CustomAttributeBuilder(ConstructorInfo info, Object[] obj, FieldInfo[] info1, Object[] obj1)
    {
        super();
        throw new NotImplementedException("This constructor in class CustomAttributeBuilder is not supported");
    }

    /**
     * Behaves like the other ConstructorInfo overloads: the paired arrays are never checked for
     * matching lengths before the throw.
     */
    public CustomAttributeBuilder(ConstructorInfo info, Object[] obj, PropertyInfo[] info1, Object[] obj1, FieldInfo[] info2, Object[] obj2)
    {
        super();
        throw new NotImplementedException("This constructor in class CustomAttributeBuilder is not supported");
    }
}
