/*
 * Declares a marker interface with no members; its __Attrib only registers the CLR type name and
 * assembly, with no properties, methods or custom attributes.
 */
package system.Runtime.Remoting.Messaging;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

public interface ILogicalThreadAffinative extends ITypeable
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            addTypeData("System.Runtime.Remoting.Messaging.ILogicalThreadAffinative", "mscorlib", 161, null, null, null);
        }
    }
    
}
