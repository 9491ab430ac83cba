package app.collections;

/** Maps one element of a sequence to another. */
public interface ElementMapper {
    Object invoke(Object element);
}
