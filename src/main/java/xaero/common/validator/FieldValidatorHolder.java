/*
 * Bundles one numeric field validator and one file name validator, both passed in once through the
 * constructor, so callers can fetch either from a single shared object instead of building their
 * own.
 */
package xaero.common.validator;

public class FieldValidatorHolder {

    private NumericFieldValidator numericFieldValidator;
    private FileNameValidator fileNameValidator;

    public FieldValidatorHolder(NumericFieldValidator numericFieldValidator,
            FileNameValidator fileNameValidator) {
        this.numericFieldValidator = numericFieldValidator;
        this.fileNameValidator = fileNameValidator;
    }

    public NumericFieldValidator getNumericFieldValidator() {
        return numericFieldValidator;
    }

    public FileNameValidator getFileNameValidator() {
        return fileNameValidator;
    }

}
