package velviLin.busScoSemantics.classHashCopy;

/**
 * Исполнитель задач.
 */
public interface TaskExecutor {
    /**
     * Выполняет задачу.
     * @param task задача
     */
    void execute(Runnable task);
}
