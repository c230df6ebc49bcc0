/*
 * Declares an empty validator type with no fields or methods.
 */
package xaero.common.validator;

public class FileNameValidator {
}
