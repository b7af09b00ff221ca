/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package cn.dalrabex.gary;

public class DataBindingInfo {

}
