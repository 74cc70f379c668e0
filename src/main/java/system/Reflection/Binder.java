/*
 * Defines the contract a binder must meet: pick one property, method or field from a set of
 * candidates, convert values between types, and reorder call arguments. The methods are abstract,
 * so the choosing rules come from subclasses. Callers pass binding attribute bits, candidate
 * arrays, parameter modifiers and a culture.
 */
package system.Reflection;

import clr.compiler.ITypeable;

import java.io.Serializable;

import system.Globalization.CultureInfo;
import system.ObjectRefWrapper;
import system.Type;

public abstract class Binder extends system.Object implements Serializable
{
  public Binder ()
  {
  }

  public Binder (ITypeable typeable)
  {
  }
  
  /**
   * Takes the state object that BindToMethod returned through its state wrapper.
   */
  public abstract void 
  ReorderArgumentArray (ObjectRefWrapper args, Object state);

  public abstract Object 
  ChangeType (Object value, Type type, CultureInfo culture);

  public abstract PropertyInfo 
  SelectProperty (int bindingAttr, PropertyInfo[] match, Type returnType, 
                  Type[] indexes, ParameterModifier[] modifiers);

  public abstract MethodBase 
  SelectMethod (int bindingAttr, MethodBase[] match, Type[] types, ParameterModifier[] modifiers);

  public abstract FieldInfo 
  BindToField (int bindingAttr, FieldInfo[] match, Object value, 
               CultureInfo culture);

  /**
   * Binds to one method from the candidates using the actual arguments and optional parameter
   * names. The args and state are given as wrappers.
   */
  public abstract MethodBase 
  BindToMethod (int bindingAttr, MethodBase[] match, ObjectRefWrapper args, ParameterModifier[] modifiers, 
                CultureInfo culture, String[] names, ObjectRefWrapper state);
}
