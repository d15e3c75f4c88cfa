// Replacement for the library Fast Android Networking (com.androidnetworking), written for this project
// on OkHttp and Gson, with only the members the app calls.
package com.androidnetworking.internal;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;

/**
 * The requests under way: the OkHttp client they use, the background threads that run them
 * (higher priority first, then in order of arrival) and the set that cancelAll and cancel go through.
 */
public class ANRequestQueue {
    private static final int THREADS = 4;
    private static final ANRequestQueue INSTANCE = new ANRequestQueue();

    private final Set<ANRequest> currentRequests = new HashSet<>();
    private final AtomicLong sequence = new AtomicLong();
    private final ThreadPoolExecutor executor;
    private volatile OkHttpClient client;

    private ANRequestQueue() {
        executor = new ThreadPoolExecutor(THREADS, THREADS, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(), runnable -> {
            Thread thread = new Thread(runnable, "AndroidNetworking");
            thread.setDaemon(true);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true);
    }

    public static ANRequestQueue getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        OkHttpClient current = client;
        if (current == null) {
            synchronized (this) {
                if (client == null) {
                    client = new OkHttpClient();
                }
                current = client;
            }
        }
        return current;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public void addRequest(ANRequest request, Priority priority, Runnable work) {
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        executor.execute(new Task(priority, sequence.getAndIncrement(), work));
    }

    public void finish(ANRequest request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }

    public void cancelAll() {
        cancel(null);
    }

    /** Cancels the requests with this tag, or every request when the tag is null. */
    public void cancel(Object tag) {
        List<ANRequest> requests;
        synchronized (currentRequests) {
            requests = new ArrayList<>(currentRequests);
        }
        for (ANRequest request : requests) {
            if (tag == null || tag.equals(request.getTag())) {
                request.cancel();
            }
        }
    }

    private static final class Task implements Runnable, Comparable<Task> {
        private final Priority priority;
        private final long order;
        private final Runnable work;

        Task(Priority priority, long order, Runnable work) {
            this.priority = priority;
            this.order = order;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = Integer.compare(other.priority.ordinal(), priority.ordinal());
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }
    }
}
