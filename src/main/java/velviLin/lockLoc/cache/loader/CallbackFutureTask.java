/*
 * Wraps a Callable in a FutureTask that, on completion, hands the outcome to its owning
 * BackgroundTask, but only if the callable never started.
 */
package velviLin.lockLoc.cache.loader;

import stringcodec.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class CallbackFutureTask extends FutureTask {
	final BackgroundTask owner;
    CallbackFutureTask(BackgroundTask owner1, Callable r) { 
    	super(r);
    	 owner = owner1;
    }
    
    @Override
    protected void done() {
        try {
            // taskInvoked is set by the callable as soon as it runs, so a result is delivered here
            // only when the callable never ran.
            if (!owner.taskInvoked.get())
            	owner.deliverResult(get());
        } catch (InterruptedException ignore1) {
        } catch (ExecutionException ex) {
            // A failure inside the callable is rethrown unchecked with its original cause.
            throw new RuntimeException(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -127), ex.getCause());
        } catch (CancellationException ignore2) {
            // Cancellation before the callable ran still gives the owner a result, null.
            if (!owner.taskInvoked.get())
            	owner.deliverResult(null); 
        }
    }   
}
