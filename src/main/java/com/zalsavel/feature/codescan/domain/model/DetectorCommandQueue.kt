/*
 * Wraps a blocking queue of detector commands so that producers can drop stale camera frames.
 * Every BlockingQueue member forwards to the wrapped queue, which defaults to an unbounded
 * LinkedBlockingQueue. The one exception is the single-argument offer, which first removes a
 * trailing frame command when another frame arrives. Consumers read with take or poll as usual,
 * and only producers that use that offer get the coalescing.
 */
package com.zalsavel.feature.codescan.domain.model

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class DetectorCommandQueue(private val queue: BlockingQueue<DetectorCommand> = LinkedBlockingQueue()) :
    BlockingQueue<DetectorCommand> {

    override val size: Int
        get() = queue.size

    override fun offer(command: DetectorCommand): Boolean {
        // lastOrNull walks the whole queue through its iterator, and only the tail is compared. So
        // offering a new frame to [DetectInFrame(f1), Terminate] keeps both frames.
        val lastCommand = queue.lastOrNull()

        // A pending frame is replaced by the newer one instead of queueing both
        if (command is DetectorCommand.DetectInFrame && lastCommand is DetectorCommand.DetectInFrame) {
            // Offering DetectInFrame(f2) to [DetectInFile(u), DetectInFrame(f1)] leaves
            // [DetectInFile(u), DetectInFrame(f2)].
            queue.remove(lastCommand)
        }

        return queue.offer(command)
    }

    /**
     * add, put, addAll and the timed offer enqueue without coalescing, so frames sent through them
     * all stay queued.
     */
    override fun add(element: DetectorCommand): Boolean = queue.add(element)

    override fun addAll(elements: Collection<DetectorCommand>): Boolean = queue.addAll(elements)

    override fun clear() = queue.clear()

    override fun contains(element: DetectorCommand): Boolean = queue.contains(element)

    override fun containsAll(elements: Collection<DetectorCommand>): Boolean = queue.containsAll(elements)

    override fun drainTo(collection: MutableCollection<in DetectorCommand>): Int = queue.drainTo(collection)

    override fun drainTo(collection: MutableCollection<in DetectorCommand>, maxElements: Int): Int =
        queue.drainTo(collection, maxElements)

    override fun element(): DetectorCommand = queue.element()

    override fun isEmpty(): Boolean = queue.isEmpty()

    override fun iterator(): MutableIterator<DetectorCommand> = queue.iterator()

    override fun offer(element: DetectorCommand, timeout: Long, unit: TimeUnit): Boolean =
        queue.offer(element, timeout, unit)

    override fun peek(): DetectorCommand? = queue.peek()

    override fun poll(): DetectorCommand? = queue.poll()

    override fun poll(timeout: Long, unit: TimeUnit): DetectorCommand? = queue.poll(timeout, unit)

    override fun put(element: DetectorCommand) = queue.put(element)

    override fun remainingCapacity(): Int = queue.remainingCapacity()

    override fun remove(): DetectorCommand = queue.remove()

    override fun remove(element: DetectorCommand): Boolean = queue.remove(element)

    override fun removeAll(elements: Collection<DetectorCommand>): Boolean = queue.removeAll(elements)

    override fun retainAll(elements: Collection<DetectorCommand>): Boolean = queue.retainAll(elements)

    override fun take(): DetectorCommand = queue.take()
}
