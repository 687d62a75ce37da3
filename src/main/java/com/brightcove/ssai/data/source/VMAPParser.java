/*
 * Parses the VMAP once in the constructor into a DOM, and every later query searches that DOM by
 * element local name at any depth, ignoring case and prefix. createTimeline sorts the breaks by
 * offset and walks them with two cursors, one in stream time and one in content time, adding
 * content blocks for the gaps and ad blocks for pods with length. createAd turns each VAST InLine
 * ad into an Ad with its linear timing, click target, companion images and tracking beacons. All
 * times are in milliseconds.
 */
package com.brightcove.ssai.data.source;

import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.Click;
import com.brightcove.ssai.ad.CreativeClicks;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.AdBlock;
import com.brightcove.ssai.timeline.block.ContentBlock;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads an SSAI VMAP: its ad breaks ({@code <vmap:AdBreak timeOffset>}, each holding the VAST
 * inline ads stitched into the stream there) and, in its extensions, the stream
 * ({@code contentURI}) and the length of the content without ads ({@code contentDuration}).
 * Break offsets are in content time; the timeline places them in stream time, each pod pushing
 * the content after it back by its length.
 */
public class VMAPParser {

    private final Document mDocument;

    public VMAPParser(String vmap) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness gives every element a local name, which findAll compares instead of
        // the prefixed tag name.
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // External DTD and entity references are answered by this resolver instead of being
        // fetched from their system IDs.
        builder.setEntityResolver(new EntityResolver() {
            @Override
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        mDocument = builder.parse(new InputSource(new StringReader(vmap)));
    }

    /**
     * @return the URI of the stream the ads are stitched into, or null when the VMAP names none.
     */
    public String getContentURI() {
        Element element = findFirst(mDocument.getDocumentElement(), "contentURI");
        return element == null ? null : element.getTextContent().trim();
    }

    public Timeline createTimeline() {
        Element contentDurationElement = findFirst(mDocument.getDocumentElement(), "contentDuration");
        // Without the content length the final content block cannot be sized, so the timeline is
        // refused.
        if (contentDurationElement == null) {
            throw new IllegalArgumentException("The VMAP names no content duration");
        }
        long contentDuration = parseTime(contentDurationElement.getTextContent());

        List<Element> adBreaks = findAll(mDocument.getDocumentElement(), "AdBreak");
        final Map<Element, Long> offsets = new HashMap<>();
        for (Element adBreak : adBreaks) {
            // Offsets are computed once up front so the comparator can read them from the map;
            // percentages are of the content duration, so "50%" of 600000 is 300000.
            offsets.put(adBreak, parseOffset(adBreak.getAttribute("timeOffset"), contentDuration));
        }
        // Sorted by content offset; Collections.sort is stable, so breaks with equal offsets keep
        // their document order.
        Collections.sort(adBreaks, new Comparator<Element>() {
            @Override
            public int compare(Element a, Element b) {
                return Long.compare(offsets.get(a), offsets.get(b));
            }
        });

        List<TimelineBlock> blocks = new ArrayList<>();
        // absolute walks stream time, ads included, and relative walks content time. With 600000
        // of content, a 30000 pod at start and a 15000 pod at 300000, the result is an ad block
        // 0-30000, content 30000-330000, an ad block 330000-345000 and content 345000-645000.
        long absolute = 0;
        long relative = 0;
        for (Element adBreak : adBreaks) {
            long offset = offsets.get(adBreak);
            // A break at or before the content already covered adds no content block, so two
            // breaks at one offset play back to back.
            if (offset > relative) {
                blocks.add(ContentBlock.create(offset - relative, absolute, relative));
                absolute += offset - relative;
                relative = offset;
            }
            List<Ad<?>> ads = new ArrayList<>();
            long adStart = absolute;
            // Ads are placed one after another from the pod's start; Ad elements without InLine
            // are skipped and take no time.
            for (Element vastAd : findAll(adBreak, "Ad")) {
                Element inLine = findFirst(vastAd, "InLine");
                if (inLine != null) {
                    Ad<Element> ad = createAd(vastAd, inLine, adStart);
                    ads.add(ad);
                    adStart = ad.getAbsoluteEndPosition();
                }
            }
            // The pod keeps its break's content offset, so its relative position ignores the
            // length of all earlier pods.
            AdPod adPod = AdPod.create(absolute, relative, ads);
            // Breaks without linear ads take no time in the stream.
            if (adPod.getDuration() > 0) {
                blocks.add(new AdBlock(adPod));
                absolute += adPod.getDuration();
            }
        }
        // Covers the content after the last break, or all of the content when there are no breaks;
        // nothing is added when a break sits at the very end.
        if (contentDuration > relative) {
            blocks.add(ContentBlock.create(contentDuration - relative, absolute, relative));
        }
        return new Timeline(blocks);
    }

    private Ad<Element> createAd(Element vastAd, Element inLine, long absoluteStart) {
        Map<Ad.Type, List<TrackingEvent>> trackingEvents = new EnumMap<>(Ad.Type.class);
        // findFirst searches at any depth, so this is the first Linear anywhere below InLine,
        // across all its creatives.
        Element linear = findFirst(inLine, "Linear");
        long duration = 0;
        long skipOffset = -1;
        CreativeClicks creativeClicks = null;
        if (linear != null) {
            Element durationElement = findFirst(linear, "Duration");
            // A linear creative without Duration gets 0 and so takes no stream time, like a
            // non-linear ad.
            duration = durationElement == null ? 0 : parseTime(durationElement.getTextContent());
            if (linear.hasAttribute("skipoffset")) {
                // Percentage skip offsets are of the ad's own duration, so "25%" of a 20000 ad
                // gives 5000.
                skipOffset = parseOffset(linear.getAttribute("skipoffset"), duration);
            }
            trackingEvents.put(Ad.Type.LINEAR, readTrackingEvents(linear));
            Element clickThrough = findFirst(linear, "ClickThrough");
            // A ClickThrough that is not a valid URI leaves creativeClicks null, and the
            // creative's ClickTracking beacons are then not read.
            URI clickThroughURI = clickThrough == null ? null : toURI(clickThrough.getTextContent());
            if (clickThroughURI != null) {
                List<TrackingEvent> clickTracking = new ArrayList<>();
                for (Element element : findAll(linear, "ClickTracking")) {
                    addTrackingEvent(clickTracking, TrackingType.CLICK_TRACKING, element);
                }
                // hasAttribute is checked first so that an absent id becomes null rather than
                // whatever getAttribute returns for it.
                String id = clickThrough.hasAttribute("id") ? clickThrough.getAttribute("id") : null;
                creativeClicks = new CreativeClicks(new Click(id, clickThroughURI), clickTracking);
            }
        }
        List<URI> companionResources = new ArrayList<>();
        List<TrackingEvent> companionTrackingEvents = new ArrayList<>();
        for (Element companion : findAll(inLine, "Companion")) {
            Element staticResource = findFirst(companion, "StaticResource");
            URI resource = staticResource == null ? null : toURI(staticResource.getTextContent());
            // A companion without a usable StaticResource is dropped together with its tracking
            // beacons.
            if (resource != null) {
                companionResources.add(resource);
                companionTrackingEvents.addAll(readTrackingEvents(companion));
            }
        }
        // Always put, even when empty, so COMPANION lookups on the ad find a list.
        trackingEvents.put(Ad.Type.COMPANION, companionTrackingEvents);
        Element title = findFirst(inLine, "AdTitle");
        return new Ad<>(vastAd, vastAd.getAttribute("id"),
            title == null ? "" : title.getTextContent().trim(), absoluteStart, duration, skipOffset,
            linear != null, trackingEvents, creativeClicks, companionResources);
    }

    private static List<TrackingEvent> readTrackingEvents(Element creative) {
        List<TrackingEvent> trackingEvents = new ArrayList<>();
        for (Element tracking : findAll(creative, "Tracking")) {
            // Unknown event names map to null and are skipped.
            TrackingType type = TrackingType.fromVastName(tracking.getAttribute("event"));
            if (type != null) {
                addTrackingEvent(trackingEvents, type, tracking);
            }
        }
        return trackingEvents;
    }

    private static void addTrackingEvent(List<TrackingEvent> trackingEvents, TrackingType type,
        Element element) {
        URI uri = toURI(element.getTextContent());
        // Beacons that are no valid URI (e.g. with macros left in) cannot be sent.
        if (uri != null) {
            trackingEvents.add(new TrackingEvent(type, uri));
        }
    }

    /**
     * The text is trimmed first; any string that URI rejects gives null instead of throwing.
     */
    private static URI toURI(String text) {
        try {
            return new URI(text.trim());
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /**
     * @return "start" as 0, "end" as the whole, "n%" as that share of the whole, else a time.
     */
    private static long parseOffset(String offset, long whole) {
        // Keywords are matched exactly after trimming, so "Start" falls through to parseTime and
        // throws.
        String value = offset.trim();
        if (value.equals("start")) {
            return 0;
        }
        if (value.equals("end")) {
            return whole;
        }
        if (value.endsWith("%")) {
            // "25%" of a whole of 600000 gives round(600000 * 25 / 100) = 150000.
            return Math.round(whole * Double.parseDouble(value.substring(0, value.length() - 1)) / 100);
        }
        return parseTime(value);
    }

    /**
     * @return HH:MM:SS or HH:MM:SS.mmm in milliseconds.
     */
    private static long parseTime(String time) {
        // Exactly two colons are required; hours and minutes must be integers, while seconds may
        // carry a fraction.
        String[] parts = time.trim().split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Not a VMAP time: " + time);
        }
        // "01:02:03.5" gives (3600 + 120) * 1000 + 3500 = 3723500.
        return (Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60) * 1000
            + Math.round(Double.parseDouble(parts[2]) * 1000);
    }

    private static Element findFirst(Element parent, String localName) {
        List<Element> elements = findAll(parent, localName);
        return elements.isEmpty() ? null : elements.get(0);
    }

    /**
     * @return the elements below parent with that local name (case ignored), in document order.
     */
    private static List<Element> findAll(Element parent, String localName) {
        List<Element> result = new ArrayList<>();
        // The wildcard lists every descendant element in document order, not only direct children.
        NodeList nodes = parent.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // An element without a local name gives null here, which equalsIgnoreCase treats as no
            // match.
            if (localName.equalsIgnoreCase(node.getLocalName())) {
                result.add((Element) node);
            }
        }
        return result;
    }
}
