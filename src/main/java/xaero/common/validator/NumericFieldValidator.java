/*
 * An empty class: it has no members and holds no state.
 */
package xaero.common.validator;

public class NumericFieldValidator {
}
