/*
 * Dozer converter between Guava Optionals. In both directions it builds a fresh Optional from the
 * source's value, or an absent one, and ignores the destination.
 */
package org.ixnora.dao.dozer;

import com.google.common.base.Optional;

import org.dozer.DozerConverter;

public class OptionalConverter extends DozerConverter<Optional, Optional> {

	public OptionalConverter() {
		super(Optional.class, Optional.class);
	}

	@Override
	public Optional convertFrom(Optional source, Optional destination) {
		return Optional.fromNullable(source.orNull());
	}

	@Override
	public Optional convertTo(Optional source, Optional destination) {
		return Optional.fromNullable(source.orNull());
	}
}
